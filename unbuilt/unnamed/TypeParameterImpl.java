package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeParameterImpl extends BaseTypeParameter {
    public final List<TypeRef> upperBounds = new ArrayList<>(1);
    public boolean initialized = false;
    @Nullable
    public final UnaryFunction<TypeRef, Void> boundHandler;

    public TypeParameterImpl(@NotNull Declaration containingDeclaration, @NotNull AnnotationList annotations, boolean reified, @NotNull Variance variance, @NotNull DeclarationName name, int index, @NotNull DeclarationSource source, @Nullable UnaryFunction<TypeRef, Void> boundHandler, @NotNull LoopChecker supertypeLoopsChecker, @NotNull StorageHandler storageManager) {
        super(storageManager, containingDeclaration, annotations, name, variance, reified, index, source, supertypeLoopsChecker);
        if (containingDeclaration == null) {
            reportNull(19);
        }

        if (annotations == null) {
            reportNull(20);
        }

        if (variance == null) {
            reportNull(21);
        }

        if (name == null) {
            reportNull(22);
        }

        if (source == null) {
            reportNull(23);
        }

        if (supertypeLoopsChecker == null) {
            reportNull(24);
        }

        if (storageManager == null) {
            reportNull(25);
        }

        this.boundHandler = boundHandler;
    }

    public static TypeParameterImpl createWithNoBound(@NotNull Declaration containingDeclaration, @NotNull AnnotationList annotations, boolean reified, @NotNull Variance variance, @NotNull DeclarationName name, int index, @NotNull DeclarationSource source, @NotNull StorageHandler storageManager) {
        if (containingDeclaration == null) {
            reportNull(6);
        }

        if (annotations == null) {
            reportNull(7);
        }

        if (variance == null) {
            reportNull(8);
        }

        if (name == null) {
            reportNull(9);
        }

        if (source == null) {
            reportNull(10);
        }

        if (storageManager == null) {
            reportNull(11);
        }

        return createWithBound(containingDeclaration, annotations, reified, variance, name, index, source, null, LoopChecker.Empty.INSTANCE, storageManager);
    }

    public static TypeParameterImpl createWithBound(@NotNull Declaration containingDeclaration, @NotNull AnnotationList annotations, boolean reified, @NotNull Variance variance, @NotNull DeclarationName name, int index, @NotNull DeclarationSource source, @Nullable UnaryFunction<TypeRef, Void> boundHandler, @NotNull LoopChecker supertypeLoopsChecker, @NotNull StorageHandler storageManager) {
        if (containingDeclaration == null) {
            reportNull(12);
        }

        if (annotations == null) {
            reportNull(13);
        }

        if (variance == null) {
            reportNull(14);
        }

        if (name == null) {
            reportNull(15);
        }

        if (source == null) {
            reportNull(16);
        }

        if (supertypeLoopsChecker == null) {
            reportNull(17);
        }

        if (storageManager == null) {
            reportNull(18);
        }

        return new TypeParameterImpl(containingDeclaration, annotations, reified, variance, name, index, source, boundHandler, supertypeLoopsChecker, storageManager);
    }

    @NotNull
    public static TypeParameterDecl createInitialized(@NotNull Declaration containingDeclaration, @NotNull AnnotationList annotations, boolean reified, @NotNull Variance variance, @NotNull DeclarationName name, int index, @NotNull StorageHandler storageManager) {
        if (containingDeclaration == null) {
            reportNull(0);
        }

        if (annotations == null) {
            reportNull(1);
        }

        if (variance == null) {
            reportNull(2);
        }

        if (name == null) {
            reportNull(3);
        }

        if (storageManager == null) {
            reportNull(4);
        }

        TypeParameterImpl typeParameter = createWithNoBound(containingDeclaration, annotations, reified, variance, name, index, DeclarationSource.NONE, storageManager);
        typeParameter.addInitialUpperBound(DescriptorUtilsKt.o00o000(containingDeclaration).oo0000oO());
        typeParameter.markInitialized();
        if (typeParameter == null) {
            reportNull(5);
        }

        return typeParameter;
    }

    public final void addBoundIfNew(TypeRef bound) {
        if (!TypeChecks.isExcluded(bound)) {
            this.upperBounds.add(bound);
        }

    }

    @Override
    @NotNull
    public List<TypeRef> getUpperBounds() {
        this.checkInitialized();
        List<TypeRef> bounds = this.upperBounds;
        if (bounds == null) {
            reportNull(28);
        }

        return bounds;
    }

    @Override
    public void addUpperBound(@NotNull TypeRef type) {
        if (type == null) {
            reportNull(27);
        }

        if (this.boundHandler != null) {
            this.boundHandler.invoke(type);
        }

    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is not initialized: " + this.describe());
        }
    }

    public void addInitialUpperBound(@NotNull TypeRef bound) {
        if (bound == null) {
            reportNull(26);
        }

        this.checkNotInitialized();
        this.addBoundIfNew(bound);
    }

    public final void checkNotInitialized() {
        if (this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + this.describe());
        }
    }

    public void markInitialized() {
        this.checkNotInitialized();
        this.initialized = true;
    }

    public final String describe() {
        return this.getName() + " declared in " + DeclarationRenderer.render(this.getContainingDeclaration());
    }

    public static void reportNull(int index) {
        String message = "@NotNull method %s.%s must not return null";
        switch(index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
            case 5:
            case 28:
                message = "@NotNull method %s.%s must not return null";
        }

        Object[] args = new Object[index != 5 && index != 28 ? 3 : 2];
        switch(index) {
            case 0:
            case 6:
            case 12:
            case 19:
            default:
                args[0] = "containingDeclaration";
                break;
            case 5:
            case 28:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
            case 26:
                args[0] = "bound";
                break;
            case 27:
                args[0] = "type";
                break;
            case 1:
            case 7:
            case 13:
            case 20:
                args[0] = "annotations";
                break;
            case 2:
            case 8:
            case 14:
            case 21:
                args[0] = "variance";
                break;
            case 3:
            case 9:
            case 15:
            case 22:
                args[0] = "name";
                break;
            case 4:
            case 11:
            case 18:
            case 25:
                args[0] = "storageManager";
                break;
            case 10:
            case 16:
            case 23:
                args[0] = "source";
                break;
            case 17:
                args[0] = "supertypeLoopsResolver";
                break;
            case 24:
                args[0] = "supertypeLoopsChecker";
        }

        if (index != 5) {
            if (index != 28) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
            } else {
                args[1] = "resolveUpperBounds";
            }
        } else {
            args[1] = "createWithDefaultBound";
        }

        switch(index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                args[2] = "createWithDefaultBound";
                break;
            case 5:
            case 28:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createForFurtherModification";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "<init>";
                break;
            case 26:
                args[2] = "addUpperBound";
                break;
            case 27:
                args[2] = "reportSupertypeLoopError";
        }

        String text = String.format(message, args);
        RuntimeException exception;
        switch(index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            default:
                exception = new IllegalArgumentException(text);
                break;
            case 5:
            case 28:
                exception = new IllegalStateException(text);
        }

        throw exception;
    }
}
