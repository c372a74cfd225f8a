// Stand-in for the AppLovin SDK: the bundled player's load-event info (named as written; a type only).
package com.applovin.impl;

public class mc {
}
