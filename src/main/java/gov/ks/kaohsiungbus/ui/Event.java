package gov.ks.kaohsiungbus.ui;

/**
 * Data carried by a LiveData that is handled once. Written in Java so that Kotlin callers can use
 * both getContentIfNotHandled() and the contentIfNotHandled property.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content once; later calls return null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
