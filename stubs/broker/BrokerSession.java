// Stand-in for an unidentified piece inside the ad SDKs (named as written; inert); a type only.
package broker;

public class BrokerSession {
}
