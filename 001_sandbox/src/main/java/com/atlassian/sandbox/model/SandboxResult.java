/*
 * Gathers repositories and VCS fingerprints into insertion-ordered maps keyed by repository id and
 * fingerprint UUID, and merges other results into them through add.
 */
package com.atlassian.sandbox.model;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SandboxResult
{

    private Map<String, SandboxRepository> repositories;
    private Map<String, VCSFingerprint> vcsFingerprints;

    public SandboxResult()
    {
        this.repositories = new LinkedHashMap<String, SandboxRepository>();
        this.vcsFingerprints = new LinkedHashMap<String, VCSFingerprint>();
    }

    public void addRepository(@NotNull SandboxRepository sandboxRepository)
    {
        // A repeated id replaces the stored value but keeps its first insertion position.
        this.repositories.put(sandboxRepository.getId(), sandboxRepository);
    }

    public void addVCSFingerprint(@NotNull VCSFingerprint vcsFingerprint)
    {
        this.vcsFingerprints.put(vcsFingerprint.getUUID(), vcsFingerprint);
    }

    public void add(@NotNull SandboxResult sandboxResult)
    {
        // Entries from the other result overwrite ones with equal keys here.
        this.repositories.putAll(sandboxResult.getRepositories());
        this.vcsFingerprints.putAll(sandboxResult.getVcsFingerprints());
    }

    public Collection<SandboxRepository> getSandboxRepositories()
    {
        // Read-only view that still reflects later additions.
        return Collections.unmodifiableCollection(repositories.values());
    }

    /**
     * Returns the live map, not a copy, so add reads it directly.
     */
    Map<String, SandboxRepository> getRepositories()
    {
        return repositories;
    }

    Map<String, VCSFingerprint> getVcsFingerprints()
    {
        return vcsFingerprints;
    }
}
