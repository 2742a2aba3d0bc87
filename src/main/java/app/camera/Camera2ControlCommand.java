/*
 * Queues an options update for the camera control on its serial executor, and returns a label
 * naming the requested operation.
 */
package app.camera;

import futures.FutureCompleter;
import futures.FutureResolver;

import utils.SerialExecutor;

public final class Camera2ControlCommand implements FutureResolver
{
    public final int kind;
    public final Camera2Control controller;

    public Camera2ControlCommand(Camera2Control controller, int kind)
    {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer)
    {
        // Kind 0 queues task kind 1 and is labelled add; every other kind queues task kind 0 and
        // is labelled clear. Either way the completer goes into the task, which stores it as the
        // controller's pending completer.
        switch (kind)
        {
            case 0:
            {
                Camera2Control control = controller;
                SerialExecutor executor = (SerialExecutor) control.executor;
                executor.execute(new OptionsUpdateTask(control, completer, 1));
                return "addCaptureRequestOptions";
            }

            default:
            {
                Camera2Control control = controller;
                ((SerialExecutor) control.executor).execute(new OptionsUpdateTask(control, completer, 0));
                return "clearCaptureRequestOptions";
            }
        }
    }
}
