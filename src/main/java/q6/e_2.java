package q6;

/** A stateless module object merged by R8; kind says which (7: network, 8: track log view model). */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
