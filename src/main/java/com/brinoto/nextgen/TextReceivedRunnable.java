package com.brinoto.nextgen;

/**
 * Carries the received text until run, then passes it to MainActivity$31.
 */
public final class TextReceivedRunnable implements Runnable {
    public final String text;

    public TextReceivedRunnable(String text) {
        this.text = text;
    }

    @Override
    public final void run() {
        MainActivity$31._lambda$onTextReceived$0(text);
    }
}
