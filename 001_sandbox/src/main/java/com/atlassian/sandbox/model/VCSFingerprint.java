package com.atlassian.sandbox.model;

import org.jetbrains.annotations.NotNull;

public class VCSFingerprint
{

    private String uuid;

    public VCSFingerprint()
    {
    }

    public VCSFingerprint(@NotNull final String uuid)
    {
        this.uuid = uuid;
    }

    /**
     * Identifies the fingerprint; a result keeps one fingerprint per UUID.
     */
    @NotNull
    public String getUUID()
    {
        return uuid;
    }

}
