/*
 * Static helpers built on read, which finds a field declared on the given owner class, lifts
 * access checks and returns its value for the target.
 */
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import menuview.OverflowPresenter;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * The Toolbar members its menu-builder callback works on. appcompat keeps that callback inside Toolbar; MultiTypeHolder
 * serves it from outside. Toolbar.mMenuView and Toolbar.mMenuHostHelper are package-private and reached here, in
 * appcompat's package; ActionMenuView.mPresenter and MenuHostHelper.mMenuProviders are private and read by
 * reflection.
 */
public final class ToolbarAccess {
    private ToolbarAccess() {
    }

    /** The presenter of the toolbar's menu view, or null when the menu view has none; the menu view must exist. */
    public static OverflowPresenter presenter(Toolbar toolbar) {
        // A null mMenuView makes the reflective get throw NullPointerException, which the catch in
        // read does not handle.
        ActionMenuPresenter presenter = (ActionMenuPresenter) read(ActionMenuView.class, "mPresenter", toolbar.mMenuView);
        // The method reference is bound to this presenter, so each call reports its overflow state
        // at that moment.
        return presenter == null ? null : presenter::isOverflowMenuShowing;
    }

    /** The menu providers added to the toolbar (a CopyOnWriteArrayList). */
    public static Collection menuProviders(Toolbar toolbar) {
        return (Collection) read(MenuHostHelper.class, "mMenuProviders", toolbar.mMenuHostHelper);
    }

    private static Object read(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Reflection errors such as a renamed field surface unchecked, with the original
            // exception as cause.
            throw new IllegalStateException(e);
        }
    }
}
