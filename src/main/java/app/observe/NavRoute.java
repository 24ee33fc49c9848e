package app.observe;

import java.io.Serializable;

/**
 * Routes are Serializable, so implementations need serializable fields for any state they hold.
 */
public interface NavRoute extends Serializable {

    Class getType();

    NavChild[] getChildren();

    q7.a_2 getSettings();

    String getName();
}
