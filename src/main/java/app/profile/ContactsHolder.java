/*
 * Owns one new ContactsDao per holder; the adapter stays null until it is assigned elsewhere.
 */
package app.profile;

import com.ixtalio.qzhuli.dao.ContactsDao;

import adapter.ContactsAdapter;

public final class ContactsHolder {
  public final ContactsDao contactsDao;
  public ContactsAdapter adapter;

  public ContactsHolder() {
    this.contactsDao = new ContactsDao();
  }
}
