/*
 * Holds the receiver, owning class, name, signature and static flag of a callable member, and maps
 * the owning class to a declaration container. A static member gets a PackageContainer and any
 * other member gets a ClassContainer. The transient cache field is skipped by serialization.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractMember implements CallableMember, Serializable
{
    public final Object receiver;
    public final Class type;
    public final String name;
    public final String signature;
    public final boolean isStatic;
    public transient CallableMember cache;
    
    public AbstractMember(final Object receiver, final Class type, final String name, final String signature, final boolean isStatic) {
        super();
        this.receiver = receiver;
        this.type = type;
        this.name = name;
        this.signature = signature;
        this.isStatic = isStatic;
    }
    
    public final DeclarationContainer createAccessor() {
        final boolean isStatic = this.isStatic;
        final Class type = this.type;
        if (isStatic) {
            Reflection.factory.getClass();
            return new PackageContainer(type);
        }
        Reflection.factory.getClass();
        return new ClassContainer(type);
    }
}
