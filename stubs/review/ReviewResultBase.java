package review;

/**
 * Stand-in: the base of the store's review answers.
 */
public abstract class ReviewResultBase {
}
