package app.model;

/** One option part of a configuration. */
public class ModelPart {
}
