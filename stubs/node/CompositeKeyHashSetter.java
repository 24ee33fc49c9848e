package node;

/**
 * Stand-in for the ComposeUiNode.Companion setter lambdas under the name app/ui/AccountContent.java
 * uses (see N0.h_2 for the kinds).
 */
public final class CompositeKeyHashSetter extends N0.h_2 {
    public CompositeKeyHashSetter(int i) {
        super(i);
    }
}
