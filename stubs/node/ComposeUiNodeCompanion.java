package node;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name app/ui/AccountContent.java uses. */
public final class ComposeUiNodeCompanion {
    public static final NodeConstructor Constructor = new NodeConstructor();
    public static final CompositeKeyHashSetter SetMeasurePolicy = new CompositeKeyHashSetter(0);
    public static final CompositeKeyHashSetter SetResolvedCompositionLocals = new CompositeKeyHashSetter(1);
    public static final CompositeKeyHashSetter SetCompositeKeyHash = new CompositeKeyHashSetter(2);
    public static final CompositeKeyHashSetter SetModifier = new CompositeKeyHashSetter(3);
}
