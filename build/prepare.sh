#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the sources to compile, puts the unpacked AARs' classes on the
# class path, rewrites the libraries' res/ for Debian's aapt and links them with src/main/res into R classes and a
# resource table for Robolectric.
# Usage: prepare.sh <target dir> <app package>
set -euo pipefail
target=$1
app_package=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java.
rm -rf "$target/build-src"
mkdir -p "$target/build-src"
cp -a "$base/src/main/java/." "$target/build-src/"

# 2. AARs: each unpacked once into target/aar/<name>.
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  if [ ! -d "$target/aar/$name" ] || [ "$aar" -nt "$target/aar/$name" ]; then
    rm -rf "$target/aar/$name"
    mkdir -p "$target/aar/$name"
    unzip -qo "$aar" -d "$target/aar/$name"
    rm -f "$target/aar/.classes-unpacked"
  fi
done

# Library classes: each AAR's classes.jar (and libs/*.jar) into target/classes, once.
mkdir -p "$target/classes"
if [ ! -f "$target/aar/.classes-unpacked" ]; then
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  touch "$target/aar/.classes-unpacked"
fi

# 3. Library res, rewritten for aapt 1.
rm -rf "$target/aar-res"
mkdir -p "$target/aar-res"
res_args=()
packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  manifest="$dir/AndroidManifest.xml"
  [ -f "$manifest" ] || continue
  pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$manifest")
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  out="$target/aar-res/$name"
  cp -r "$dir/res" "$out"
  # folders qualified -v30 and up name framework resources newer than aapt's framework-res
  find "$out" -maxdepth 1 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])($|-)' | xargs -r rm -rf || true
  res_args+=(-S "$out")
done
# macros of every library, to inline at each @macro/ reference
macros=$(cat "$target"/aar-res/*/values*/*.xml 2>/dev/null | perl -0ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }')
export MACROS="$macros"
find "$target/aar-res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  BEGIN { %m = map { split /\t/, $_, 2 } grep { length } split /\n/, $ENV{MACROS} }
  s{<macro name="[^"]*">[^<]*</macro>}{}g;
  s{\@macro/([\w.]+)}{$m{$1} // "\@macro/$1"}ge;
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id name="([^"]+)">\s*</id>}{<item type="id" name="$1"/>}g;
  s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]+")}{<attr $1}g;
  s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{\s+android:lStar="[^"]*"}{}g;
  s{<attr name="android:lStar"\s*/>}{}g;
  if ($ARGV =~ m{/layout[^/]*/}) { s{"\@id/}{"\@+id/}g }
'

# 4. Link.
mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' com.obvero "${packages[@]}" | grep -vx "$app_package" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I "$framework" \
  -F "$target/resources.ap_"
# core reads ColorStateListItem_android_lStar; aapt 1 cannot declare it
find "$target/generated-sources/r" -name R.java -print0 | xargs -0 perl -pi -e '
  if (/public static final int ColorStateListItem_lStar\s*=\s*(\d+);/) { $_ .= "        public static final int ColorStateListItem_android_lStar = $1;\n" }'

# 5. Robolectric's view of the app.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
