package com.brinoto.nextgen;

/**
 * Carries the received text until run, then passes it to MainActivity.onSocketTextReceived.
 */
public final class TextReceivedRunnable implements Runnable {
    public final String text;

    public TextReceivedRunnable(String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        MainActivity.onSocketTextReceived(text);
    }
}
