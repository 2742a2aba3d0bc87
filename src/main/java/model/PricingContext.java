package model;

/** The context that an order's prices are shown in, as the pricing state gives it; a type only. */
public interface PricingContext {
}
