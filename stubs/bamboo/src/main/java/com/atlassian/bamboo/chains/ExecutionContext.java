/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.chains;

import com.atlassian.bamboo.utils.map.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Values that the modules share for one run of a chain. */
public class ExecutionContext
{
    private final ConcurrentMap<Key<?>, Object> values = new ConcurrentHashMap<Key<?>, Object>();

    public boolean containsKey(Key<?> key)
    {
        return values.containsKey(key);
    }

    public <T> T putIfAbsent(Key<T> key, T value)
    {
        return (T) values.putIfAbsent(key, value);
    }

    public <T> T getValue(Key<T> key)
    {
        return (T) values.get(key);
    }
}
