package com.pelvavex.photosuit.an;

/** Hears the colour chosen in the picker dialog, with the colours it offered. */
public interface a {
    void a(int selectedColor, Integer[] allColors);
}
