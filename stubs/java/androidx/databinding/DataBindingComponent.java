/*
 * Stand-in for the interface that the data binding compiler generates in the app. Every binding
 * adapter of this app is static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
