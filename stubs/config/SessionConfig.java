// Stand-in for an unidentified piece inside the ad SDKs (written config.SessionConfig): used only as a type.
package config;

public class SessionConfig {
}
