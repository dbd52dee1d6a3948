package cl.solnoria.spl.util.crypto;

/**
 * Wrapper para las excepciones de TripleDesEngine.
 * Se encapsulan todas las excepciones que lance el algoritmo.
 */
public class TripleDesEngineException extends Exception {

    private static final long serialVersionUID = -3012264819949749564L;


    public TripleDesEngineException() {
        super();
    }

    public TripleDesEngineException(String message, Throwable cause) {
        super(message, cause);
    }

    public TripleDesEngineException(String message) {
        super(message);
    }

    public TripleDesEngineException(Throwable cause) {
        super(cause);
    }
}
