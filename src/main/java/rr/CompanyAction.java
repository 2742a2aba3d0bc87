package rr;

/**
 * What the user does on the company screen.
 */
public enum CompanyAction {

}
