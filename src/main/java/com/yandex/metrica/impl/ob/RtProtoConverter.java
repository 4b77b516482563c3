/*
 * Converts between rt_2 and pp.a.h by copying five fields in order, with the third field passed
 * through ta.a in each direction.
 */
package com.yandex.metrica.impl.ob;

import android.support.annotation.NonNull;

public class RtProtoConverter
  implements lc<rt_2, pp.a.h>
{
  @Override
  @NonNull
  public Object b(@NonNull Object source)
  {
    // Casts the untyped argument, so any value that is not an rt_2 throws ClassCastException.
    return this.a((rt_2)source);
  }

  @NonNull
  public pp.a.h a(@NonNull rt_2 source)
  {
    pp.a.h proto = new pp.a.h();
    proto.b_3 = source.a;
    proto.c = source.b;
    proto.d = ta.a(source.c);
    proto.e = source.d;
    proto.f = source.e;
    return proto;
  }

  @Override
  @NonNull
  public rt_2 a(@NonNull pp.a.h proto)
  {
    return new rt_2(proto.b_3, proto.c, ta.a(proto.d), proto.e, proto.f);
  }
}
