// Stand-in for an unidentified piece inside the ad SDKs (written broker.BrokerSession): used only as a type.
package broker;

public class BrokerSession {
}
