/*
 * Immutable holder of an int and two strings. Equality, hashing and the text form are all built
 * from these three fields, so two instances made from the same values compare equal and hash
 * alike, and can serve as map keys or as items compared by value.
 */
package app.intro;



public final class IntroModel {
    public final int image;
    public final String title;
    public final String content;

    public IntroModel(int image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntroModel)) {
            return false;
        }
        IntroModel other = (IntroModel) o;
        if (this.image != other.image) {
            return false;
        }
        if (!title.equals(other.title)) {
            return false;
        }
        if (!content.equals(other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31. For example, image 1 with a title and a
        // content that both hash to 0 gives (1*31 + 0)*31 + 0 = 961.
        int result = (Integer.hashCode(this.image) * 31 + (title == null ? 0 : title.hashCode())) * 31;
        return content.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IntroModel(image=").append(image).append(", title=").append(title).append(", content=")
                .append(content).append(')').toString();
    }
}
