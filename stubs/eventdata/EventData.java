// Stands in for an unidentified library type that config/EventSink takes as a style argument;
// nothing in the code reads it.
package eventdata;

public class EventData {
}
