/*
 * Receives state changes from an EventSource. Every method takes the source as its first argument,
 * so one sink can serve several sources. The style setter takes an EventData value.
 */
package config;

import eventdata.EventData;

public interface EventSink {
    void setAlpha(EventSource src, int alpha);
    void setDuration(EventSource src, long durationMs);
    void setEnabled(EventSource src, boolean enabled);
    void setFocused(EventSource src);
    void setHidden(EventSource src);
    void setHiddenAt(EventSource src, int layer);
    void setLocked(EventSource src);
    void setMargin(EventSource src, int left, int top, int right);
    void setPadding(EventSource src, int left, int top);
    void setRange(EventSource src, long start, long end);
    void setSelected(EventSource src);
    void setStyle(EventSource src, EventData style);
    void setVisible(EventSource src);
}
