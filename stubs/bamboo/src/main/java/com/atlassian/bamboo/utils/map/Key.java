/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.utils.map;

/** A typed key of an execution context. */
public final class Key<T>
{
    private Key()
    {
    }

    public static <T> Key<T> createKey(Class<T> type)
    {
        return new Key<T>();
    }
}
