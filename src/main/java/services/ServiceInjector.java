package services;

/**
 * Only ServiceComponentBase's implements list names it.
 */
public interface ServiceInjector {
}
