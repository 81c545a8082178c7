/* Stand-in for the host (Bamboo) API: only what the sandbox plugin uses. */
package com.atlassian.bamboo.task.plugins;

import com.atlassian.bamboo.task.TaskContext;

import java.util.List;

/** Changes the command line of a task's process before the host starts it. */
public interface TaskProcessCommandDecorator
{
    List<String> decorate(TaskContext taskContext, List<String> command);
}
