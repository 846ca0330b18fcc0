// Stand-in for the colour picker library's dialog-button listener: hears the colour chosen in the
// picker dialog, with the colours it offered.
package com.flask.colorpicker.builder;

public interface ColorPickerClickListener {
    void onClick(int selectedColor, Integer[] allColors);
}
