package app.listener;

/** 标记接口.
 * @type app/listener/Marker.java */
public interface Marker {

}
