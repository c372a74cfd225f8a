// Stand-in for firebase-components' Subscriber (events): used only as a type.
package com.google.firebase.events;

public interface Subscriber {
}
