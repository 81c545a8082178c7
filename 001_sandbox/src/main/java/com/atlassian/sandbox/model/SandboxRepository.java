/*
 * Pairs a repository id with its URL; equality and hashing depend on the id alone, so the maps in
 * SandboxResult treat two repositories with the same id as one entry.
 */
package com.atlassian.sandbox.model;

import org.jetbrains.annotations.NotNull;

public class SandboxRepository
{

    private String id;
    private String url;

    public SandboxRepository()
    {
    }

    public SandboxRepository(@NotNull final String id, @NotNull final String url)
    {
        this.id = id;
        this.url = url;
    }

    @NotNull
    public String getId()
    {
        return id;
    }

    @NotNull
    public String getUrl()
    {
        return url;
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final SandboxRepository that = (SandboxRepository) o;

        // The URL is not compared, so the same id with different URLs still counts as equal.
        if (!id.equals(that.id))
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        return id.hashCode();
    }

}
