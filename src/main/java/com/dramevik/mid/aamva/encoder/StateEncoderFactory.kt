/*
 * Picks the issuer-specific StateEncoder for an issuer tag and builds it around a caller-supplied
 * AAMVAEncoder. The one factory method first wraps the base encoder in an EncodeProcessAdapter. It
 * then maps the tag to an EncodableState and constructs the matching encoder, handing it the
 * adapter together with the exclusion flag, the string config map and the PrivacyMode, all
 * unchanged. Each call builds a fresh adapter and a fresh encoder, and the factory holds no state
 * of its own, so calls need no particular order. Fifty enum constants have dedicated arms, and any
 * other value resolved from the tag gets SampleStateEncoder.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.state.ak.AlaskaEncoder
import com.dramevik.mid.aamva.encoder.state.al.AlabamaEncoder
import com.dramevik.mid.aamva.encoder.state.ar.ArkansasEncoder
import com.dramevik.mid.aamva.encoder.state.az.ArizonaEncoder
import com.dramevik.mid.aamva.encoder.state.ca.CaliforniaEncoder
import com.dramevik.mid.aamva.encoder.state.co.ColoradoEncoder
import com.dramevik.mid.aamva.encoder.state.ct.ConnecticutEncoder
import com.dramevik.mid.aamva.encoder.state.de.DelawareEncoder
import com.dramevik.mid.aamva.encoder.state.fl.FloridaEncoder
import com.dramevik.mid.aamva.encoder.state.ga.GeorgiaEncoder
import com.dramevik.mid.aamva.encoder.state.hi.HawaiiEncoder
import com.dramevik.mid.aamva.encoder.state.ia.IowaEncoder
import com.dramevik.mid.aamva.encoder.state.id.IdahoEncoder
import com.dramevik.mid.aamva.encoder.state.il.IllinoisEncoder
import com.dramevik.mid.aamva.encoder.state.ind.IndianaEncoder
import com.dramevik.mid.aamva.encoder.state.ks.KansasEncoder
import com.dramevik.mid.aamva.encoder.state.ky.KentuckyEncoder
import com.dramevik.mid.aamva.encoder.state.la.LouisianaEncoder
import com.dramevik.mid.aamva.encoder.state.ma.MassachusettsEncoder
import com.dramevik.mid.aamva.encoder.state.md.MarylandEncoder
import com.dramevik.mid.aamva.encoder.state.me.MaineEncoder
import com.dramevik.mid.aamva.encoder.state.mi.MichiganEncoder
import com.dramevik.mid.aamva.encoder.state.mn.MinnesotaEncoder
import com.dramevik.mid.aamva.encoder.state.mo.MissouriEncoder
import com.dramevik.mid.aamva.encoder.state.ms.MississippiEncoder
import com.dramevik.mid.aamva.encoder.state.mt.MontanaEncoder
import com.dramevik.mid.aamva.encoder.state.nc.NorthCarolinaEncoder
import com.dramevik.mid.aamva.encoder.state.nd.NorthDakotaEncoder
import com.dramevik.mid.aamva.encoder.state.ne.NebraskaEncoder
import com.dramevik.mid.aamva.encoder.state.nh.NewHampshireEncoder
import com.dramevik.mid.aamva.encoder.state.nj.NewJerseyEncoder
import com.dramevik.mid.aamva.encoder.state.nm.NewMexicoEncoder
import com.dramevik.mid.aamva.encoder.state.nv.NevadaEncoder
import com.dramevik.mid.aamva.encoder.state.ny.NewYorkEncoder
import com.dramevik.mid.aamva.encoder.state.oh.OhioEncoder
import com.dramevik.mid.aamva.encoder.state.ok.OklahomaEncoder
import com.dramevik.mid.aamva.encoder.state.or.OregonEncoder
import com.dramevik.mid.aamva.encoder.state.pa.PennsylvaniaEncoder
import com.dramevik.mid.aamva.encoder.state.ri.RhodeIslandEncoder
import com.dramevik.mid.aamva.encoder.state.sample.SampleStateEncoder
import com.dramevik.mid.aamva.encoder.state.sc.SouthCarolinaEncoder
import com.dramevik.mid.aamva.encoder.state.sd.SouthDakotaEncoder
import com.dramevik.mid.aamva.encoder.state.tn.TennesseeEncoder
import com.dramevik.mid.aamva.encoder.state.tx.TexasEncoder
import com.dramevik.mid.aamva.encoder.state.ut.UtahEncoder
import com.dramevik.mid.aamva.encoder.state.va.VirginiaEncoder
import com.dramevik.mid.aamva.encoder.state.vt.VermontEncoder
import com.dramevik.mid.aamva.encoder.state.wa.WashingtonEncoder
import com.dramevik.mid.aamva.encoder.state.wi.WisconsinEncoder
import com.dramevik.mid.aamva.encoder.state.wv.WestVirginiaEncoder
import com.dramevik.mid.aamva.encoder.state.wy.WyomingEncoder
import app.reflect.GeneratedMarker

/**
 * Factory for creating state-specific encoders.
 * Issuers without a dedicated encoder fall back to [SampleStateEncoder].
 */
@GeneratedMarker
class StateEncoderFactory {
    
    /**
     * Keeping the factory method in the companion object lets callers invoke
     * StateEncoderFactory.createStateEncoder without an instance. The enclosing class declares no
     * other members, so creating one gains nothing.
     */
    @GeneratedMarker
    companion object {
        /**
         * Returns a new StateEncoder for the issuer named by tag, typed as the interface, so
         * callers only learn the concrete class by inspecting it. What happens for an unknown or
         * malformed tag depends on EncodableState.fromIssuer. If it yields a constant with no arm
         * here, the else branch supplies SampleStateEncoder. If it throws, the exception leaves
         * this method before any encoder is built, though the adapter has already been created.
         * The other three parameters are forwarded untouched to whichever encoder is chosen.
         */
        fun createStateEncoder(
            tag: String,
            baseEncoder: AAMVAEncoder,
            collectExclusions: Boolean,
            config: Map<String, String>,
            encoding: PrivacyMode
        ): StateEncoder {
            // The adapter is built before the lookup so that every branch, including the fallback,
            // receives the same EncodeProcessor rather than the AAMVAEncoder itself. One adapter
            // is made per call and given to exactly one encoder. Encoders from separate calls
            // therefore never share an adapter, even when they share the same baseEncoder.
            val processAdapter: EncodeProcessor = EncodeProcessAdapter(baseEncoder)
            // The when is an expression with an else branch, so it still compiles when
            // EncodableState gains a constant that has no arm. Such a constant silently resolves
            // to SampleStateEncoder instead of failing the build. Adding a dedicated encoder
            // therefore takes both an import and an arm here, and nothing warns if the arm is left
            // out. Arm order has no effect on the result, because each constant is matched by
            // identity and appears in only one arm. A repeated constant would only make the later
            // arm unreachable.
            return when (EncodableState.fromIssuer(tag)) {
                      
              // Every arm passes its arguments positionally as processor, exclusion flag, config,
              // privacy mode. A new encoder class therefore needs a constructor that accepts those
              // four values in that order for its arm to compile.
              EncodableState.California -> 

                CaliforniaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // The arms follow no alphabetical or other evident order. Find a state by its
              // constant name rather than by its position when editing, and place a new arm
              // anywhere before else.
              EncodableState.NorthCarolina -> 

                NorthCarolinaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.SouthDakota -> 

                SouthDakotaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Michigan -> 

                MichiganEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Illinois -> 

                IllinoisEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Vermont -> 

                VermontEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Montana -> 

                MontanaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Washington -> 

                WashingtonEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Georgia -> 

                GeorgiaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.RhodeIsland -> 

                RhodeIslandEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // The exclusion flag is passed through without being read here. Whether exclusions
              // are collected, and what that means, is decided entirely inside the chosen encoder.
              EncodableState.NorthDakota -> 

                NorthDakotaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Minnesota -> 

                MinnesotaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Oklahoma -> 

                OklahomaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Nebraska -> 

                NebraskaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Tennessee -> 

                TennesseeEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.NewJersey -> 

                NewJerseyEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Iowa -> 

                IowaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Louisiana -> 

                LouisianaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.WestVirginia -> 

                WestVirginiaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // The config map handed to each encoder is the caller's own reference; this factory
              // neither reads nor copies it. Any keys an encoder expects must already be present
              // when createStateEncoder is called.
              EncodableState.Arizona -> 

                ArizonaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Pennsylvania -> 

                PennsylvaniaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // Indiana's encoder is imported from the package segment ind rather than a
              // two-letter segment like most others, because in is a hard keyword in Kotlin. Plain
              // in could only appear in a package path if written with backticks.
              EncodableState.Indiana -> 

                IndianaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.NewYork -> 

                NewYorkEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Utah -> 

                UtahEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Missouri -> 

                MissouriEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.NewMexico -> 

                NewMexicoEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Idaho -> 

                IdahoEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // The PrivacyMode argument is forwarded without being inspected. It never influences
              // which class is selected; only the tag does.
              EncodableState.Virginia -> 

                VirginiaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Connecticut -> 

                ConnecticutEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Maryland -> 

                MarylandEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.NewHampshire -> 

                NewHampshireEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Mississippi -> 

                MississippiEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Kansas -> 

                KansasEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Arkansas -> 

                ArkansasEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Colorado -> 

                ColoradoEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // Deleting an arm still compiles, because that constant then falls to the else
              // branch. Callers that relied on the dedicated encoder would quietly receive
              // SampleStateEncoder instead, so check them before removing a state.
              EncodableState.Nevada -> 

                NevadaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Ohio -> 

                OhioEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Delaware -> 

                DelawareEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Florida -> 

                FloridaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Kentucky -> 

                KentuckyEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Wyoming -> 

                WyomingEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Wisconsin -> 

                WisconsinEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // The dedicated arms differ only in the class they construct. A change to the
              // argument list has to be repeated in all fifty arms and in the else branch, or the
              // mismatched ones will stop compiling.
              EncodableState.Massachusetts -> 

                MassachusettsEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Maine -> 

                MaineEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Oregon -> 

                OregonEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Alabama -> 

                AlabamaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Alaska -> 

                AlaskaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.SouthCarolina -> 

                SouthCarolinaEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              EncodableState.Texas -> 

                TexasEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 
                  
              // Hawaii is the last dedicated arm. The else branch below builds SampleStateEncoder
              // with the same four arguments, so the fallback accepts exactly the inputs the
              // dedicated encoders do. Callers see no difference in how it is constructed, only in
              // its class.
              EncodableState.Hawaii -> 

                HawaiiEncoder(
                    processAdapter,
                    collectExclusions,
                    config,
                    encoding
                )
           
                 else ->
                    SampleStateEncoder(
                        processAdapter,
                        collectExclusions,
                        config,
                        encoding
                    )
            }
        }
    }
}
