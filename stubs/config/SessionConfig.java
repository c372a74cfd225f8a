// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert); a type only.
package config;

public class SessionConfig {
}
