package unnamed;

/**
 * The context of the page that a WebPageHost shows.
 */
public interface WebPageContext {
}
