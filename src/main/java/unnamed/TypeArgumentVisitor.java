/*
 * Walks reflective types in one of three modes chosen at construction, each with its own state
 * object. Mode 0, the default, resolves type arguments: it records each type variable of a
 * parameterized type against its actual argument in a HashMap, then keeps visiting supertypes,
 * owners and bounds. Mode 1 scans nested arguments and bounds and throws as soon as it meets a
 * type variable. Mode 2 stores an array's component type, or a combined bound, in an
 * AtomicReference.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeArgumentVisitor extends DatabaseWrapper {
    /**
     * Also fixes the runtime type that state must have, since each branch casts it.
     */
    public final int mode;
    /**
     * HashMap for mode 0, TypeToken for mode 1, AtomicReference for mode 2; a mismatch throws
     * ClassCastException in the branch that casts.
     */
    public final Serializable state;

    @Override
    public void visitClass(Class clazz) {
        switch (this.mode) {
            case 0:
                // Mode 0 climbs to the generic superclass and interfaces, so their type arguments
                // are recorded too.
                visit(clazz.getGenericSuperclass());
                visit(clazz.getGenericInterfaces());
                return;
            // getComponentType is null for a non-array class, so mode 2 then stores null.
            case 2:
                ((AtomicReference) this.state).set(clazz.getComponentType());
                return;
            default:
                return;
        }
    }

    @Override
    public void visitGenericArrayType(GenericArrayType genericArrayType) {
        switch (this.mode) {
            case 1:
                visit(genericArrayType.getGenericComponentType());
                return;
            // For List<String>[] this stores List<String>.
            case 2:
                ((AtomicReference) this.state).set(genericArrayType.getGenericComponentType());
                return;
            default:
                return;
        }
    }

    @Override
    public void visitParameterizedType(ParameterizedType parameterizedType) {
        switch (this.mode) {
            case 0:
                Class cls = (Class) parameterizedType.getRawType();
                TypeVariable[] typeParameters = cls.getTypeParameters();
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                // The raw class must declare exactly as many type parameters as there are
                // arguments; otherwise IllegalStateException is thrown.
                Preconditions.checkState(typeParameters.length == actualTypeArguments.length);
                for (int i = 0; i < typeParameters.length; i++) {
                    TypeVariableKey typeVariableKey = new TypeVariableKey(typeParameters[i]);
                    Type type = actualTypeArguments[i];
                    Map map = (HashMap) this.state;
                    // An existing mapping for this variable is kept, so the first one recorded
                    // wins.
                    if (!map.containsKey(typeVariableKey)) {
                        Type type3 = type;
                        // Follows the chain of variable-to-variable mappings from the argument
                        // before storing, to avoid a cycle. Example: for T mapped to String,
                        // String is not a variable, the lookup with a null key finds nothing, and
                        // T is stored as String.
                        while (true) {
                            if (type3 == null) {
                                map.put(typeVariableKey, type);
                                break;
                            }
                            boolean z = type3 instanceof TypeVariable;
                            boolean sameVariable = z ? typeVariableKey.equalsTypeVariable((TypeVariable) type3) : false;
                            TypeVariableKey nextKey = null;
                            // Example: U already maps to T and T would now map to U. The walk goes
                            // U, then T, which is this variable. The loop then removes U
                            // (returning T) and T (absent), so neither stays mapped.
                            if (sameVariable) {
                                // The mapping chain leads back to this variable: drop the whole chain.
                                while (type != null) {
                                    type = (Type) map.remove(type instanceof TypeVariable ? new TypeVariableKey((TypeVariable) type) : null);
                                }
                                break;
                            }
                            if (z) {
                                nextKey = new TypeVariableKey((TypeVariable) type3);
                            }
                            // For a non-variable, nextKey is null and the HashMap lookup returns
                            // null, which ends the walk.
                            type3 = (Type) map.get(nextKey);
                        }
                    }
                }
                // After recording, visits the raw class for its own supertypes and the owner type
                // for outer-class arguments.
                visit(cls);
                visit(parameterizedType.getOwnerType());
                return;
            case 1:
                // Mode 1 checks every actual argument and the owner, so a variable anywhere inside
                // reaches the exception in visitTypeVariable.
                visit(parameterizedType.getActualTypeArguments());
                visit(parameterizedType.getOwnerType());
                return;
            default:
                return;
        }
    }

    @Override
    public final void visitTypeVariable(TypeVariable typeVariable) {
        int i = this.mode;
        Serializable serializable = this.state;
        Type[] bounds;
        switch (i) {
            case 0:
                bounds = typeVariable.getBounds();
                // Mode 0 goes on into the variable's bounds.
                visit(bounds);
                return;
            // The message starts with the i field of the TypeToken held in state.
            case 1:
                throw new IllegalArgumentException(((TypeToken) serializable).i
                        + "contains a type variable and is not safe for the operation");
            // Mode 2 stores the result of BoundsCombiner.combine over the variable's bounds.
            default:
                ((AtomicReference) serializable).set(BoundsCombiner.combine(typeVariable.getBounds()));
                return;
        }
    }

    @Override
    public final void visitWildcardType(WildcardType wildcardType) {
        switch (this.mode) {
            case 0:
                // Mode 0 follows only upper bounds, while mode 1 checks lower bounds too.
                visit(wildcardType.getUpperBounds());
                return;
            case 1:
                visit(wildcardType.getLowerBounds());
                visit(wildcardType.getUpperBounds());
                return;
            // Mode 2 stores the combined upper bounds and ignores lower bounds.
            default:
                ((AtomicReference) this.state).set(BoundsCombiner.combine(wildcardType.getUpperBounds()));
                return;
        }
    }

    /**
     * Mode 0 with a fresh empty map for the collected mappings.
     */
    public TypeArgumentVisitor() {
        this.mode = 0;
        this.state = Maps.newHashMap();
    }

    public TypeArgumentVisitor(int i, Serializable serializable) {
        this.mode = i;
        this.state = serializable;
    }
}
