/*
 * Holds one pending callback and delivers it when run, picking its target by kind: kind 0 gives a
 * result to a listener, kind 1 reports an aborted capture sequence, and any other kind reports a
 * camera device error, each with the stored status.
 */
package app.camera.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.io.Serializable;

import app.text.format.CallbackHolder;
import device.ActivateAssistantInfoResultAction;

public final class CaptureCallbackTask implements Runnable
{
	public final int kind;
	public final Object target;
	
	public final Object data;

	public final int status;
	
	public CaptureCallbackTask(results.AttributeResultAction resultAction, int state, Serializable result) 
	{ 
		kind = 0;
		
		target = resultAction;
		
		status = state;

		data = result;
	}
	
	/**
	 * The closeable is cast to CameraCaptureSession when kind is 1 and to CameraDevice for other
	 * non-zero kinds.
	 */
	public CaptureCallbackTask(Object owner, AutoCloseable closeable, int state, int kind) 
	{ 
		this.kind = kind;
		
		target = owner;
		
		data = closeable;

		status = state;
	}
	
	@Override
	public final void run()
	{
		switch(kind)
		{
			case 0:
				((results.AttributeResultAction) target).listener.onResult((Serializable) data, status);
				return;
			case 1:
				((CallbackHolder) target).callback.onCaptureSequenceAborted((CameraCaptureSession) data, status);
				return;
			// Every kind other than 0 and 1 ends up here.
			default:
				((ActivateAssistantInfoResultAction) target).callback.onError((CameraDevice) data, status);
				return;
		}
	}
}
