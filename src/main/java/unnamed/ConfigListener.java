package unnamed;

/** Hears the data of a successful config request (CallbackRouter mode 2 hands it on). */
public interface ConfigListener {
    void onDataReceived(Object data);
}
