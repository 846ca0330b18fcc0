package com.pelvavex.photosuit;

import android.widget.Toast;

/**
 * Shows a message through the application's single reusable toast. The toast is recreated if it is
 * still null.
 */
public final class MyApplication$1 implements Runnable {
    final MyApplication application;
    final String message;

    public MyApplication$1(MyApplication application, String message) {
        this.application = application;
        this.message = message;
    }

    @Override
    public final void run() {
        try {
            if (application.toast == null)
                application.toast = Toast.makeText(application.getApplicationContext(), "", Toast.LENGTH_SHORT);

            application.toast.setText(message);
            // Messages over 40 characters stay up longer: 41 characters gives LENGTH_LONG, 40
            // gives LENGTH_SHORT.
            application.toast.setDuration(message.length() > 40 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            application.toast.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
