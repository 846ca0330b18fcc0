// Stand-in for the colour picker library's colour-changed listener, under the short name StikerEdit uses.
package com.flask.colorpicker;

public interface c {
    void a(int color);
}
