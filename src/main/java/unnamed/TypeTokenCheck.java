/*
 * At class load, typeCheckPassed is true when the declared type variable X differs from the one
 * TypeVariables.create builds for this class and name.
 */
package unnamed;

public abstract class TypeTokenCheck<X> {
    public static final boolean typeCheckPassed = !TypeTokenCheck.class.getTypeParameters()[0].equals(TypeVariables.create(TypeTokenCheck.class, "X"));
}
