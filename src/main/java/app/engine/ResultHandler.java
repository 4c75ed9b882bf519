/*
 * Consumer whose behaviour is picked by kind. Kinds 0 and 1 reject every value, calling
 * target.fail() first when the value is null. Any other kind casts the value to ResultPayload,
 * checks that target is not null and calls Halt.halt().
 */
package app.engine;

import app.cache4.TaskHolder;
import app.control.Halt;
import app.core.Consumer;
import app.core4.MultiRoleHolder;

import model.ResultPayload;

public final class ResultHandler implements Consumer {
	public final MultiRoleHolder target;
	public final int kind;

	/**
	 * Sets kind to 1, the fail-on-null branch of accept.
	 */
	public ResultHandler(MultiRoleHolder target, TaskHolder holder) {
		this.kind = 1;
		this.target = target;
	}

	public ResultHandler(MultiRoleHolder target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object value) {
		switch (kind) {
			case 0:
				if (value == null) {
					this.target.fail();
					throw null;
				}
				throw new ClassCastException();
			case 1:
				if (value == null) {
					this.target.fail();
					throw null;
				}
				throw new ClassCastException();
			default:
				ResultPayload result = (ResultPayload) value;
				MultiRoleHolder holder = this.target;
				holder.getClass();
				Halt.halt();
		}
	}
}
