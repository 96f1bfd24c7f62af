package price;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface PriceDialogViewComponent {
}
