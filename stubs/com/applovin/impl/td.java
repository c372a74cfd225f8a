// Stand-in for the AppLovin SDK: the bundled player's media-load data (named as written; a type only).
package com.applovin.impl;

public class td {
}
