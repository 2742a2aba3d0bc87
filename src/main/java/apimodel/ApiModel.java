package apimodel;

/**
 * A model that the payment SDK reads from the API's JSON.
 */
public interface ApiModel {
}
