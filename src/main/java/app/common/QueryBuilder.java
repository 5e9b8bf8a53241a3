package app.common;

/**
 * The helpers of shared.helpers.QueryBuilder under the name this package's callers import.
 */
public class QueryBuilder extends shared.helpers.QueryBuilder {
}
