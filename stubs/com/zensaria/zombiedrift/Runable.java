package com.zensaria.zombiedrift;

/**
 * Stand-in for the embedding app's own class of this name, which the app hands in and these
 * sources don't have: pull does nothing, so that the library's code runs.
 */
public final class Runable {
    public static void pull(String name) {
    }
}
