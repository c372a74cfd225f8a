// Stand-in for firebase-components' ComponentContainer: used only as a type (the registrars' factory argument).
package com.google.firebase.components;

public interface ComponentContainer {
}
