/*
 * Keeps a Context and two Clock instances and passes them, together with the given name, to
 * Session.of each time create is called.
 */
package unnamed;

import android.content.Context;

public class ModelFactory {
  public final Context context;
  public final Clock firstRepository;
  public final Clock secondAutoMapper;

  public ModelFactory(Context context, Clock firstRepository, Clock secondAutoMapper) {
    this.context = context;
    this.firstRepository = firstRepository;
    this.secondAutoMapper = secondAutoMapper;
  }

  public Session create(String name) {
    return Session.of(context,firstRepository,secondAutoMapper,name);
  }

}
