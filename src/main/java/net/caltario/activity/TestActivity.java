package net.caltario.activity;

import base.ComponentBase;

/**
 * Adds nothing to ComponentBase, so all of its behavior comes from the base class.
 */
public final class TestActivity extends ComponentBase {
}
