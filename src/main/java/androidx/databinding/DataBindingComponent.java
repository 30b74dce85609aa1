package androidx.databinding;

/**
 * The component the databinding compiler generates in the application module. It has a getter
 * for each class with instance @BindingAdapter methods; the app's adapters are all static, so it
 * has none.
 */
public interface DataBindingComponent {
}
