/* Stand-in for the User Messaging Platform's error (see UserMessagingPlatform). */
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
